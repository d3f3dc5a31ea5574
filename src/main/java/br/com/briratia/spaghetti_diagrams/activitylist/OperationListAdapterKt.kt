package br.com.briratia.spaghetti_diagrams.activitylist

/*
 * Empty public class that declares no fields, methods or constructors of its own.
 */
package br.com.briratia.spaghetti_diagrams;

public class DataBindingTriggerClass {
}

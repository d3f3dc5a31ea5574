package br.com.briratia.spaghetti_diagrams.data

/**
 * Four mutable string fields, with equality and copy generated by the data class.
 */
data class Setting constructor(
    var interval: String,
    var fastestInterval: String,
    var priority: String,
    var smallestDisplacement: String
)

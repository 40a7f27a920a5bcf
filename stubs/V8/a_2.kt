// Stands in for javax.inject.Provider (R8 name V8.a_2).
package V8

typealias a_2 = javax.inject.Provider<*>

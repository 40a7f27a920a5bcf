// Stands in for javax.inject.Provider (renamed inject.Provider).
package inject

typealias Provider<T> = javax.inject.Provider<T>

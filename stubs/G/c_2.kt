// Stands in for Compose foundation's LazyItemScope (R8 name G.c_2).
package G

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope

// Stands in for androidx.compose.foundation.text.KeyboardActionScope (R8 name M.a0_2).
package M

typealias a0_2 = androidx.compose.foundation.text.KeyboardActionScope

// Stands in for an R8-renamed navigation class built with no arguments (m2.n_2).
package m2;

public class n_2 {
}

// Stands in for an R8-renamed navigation destination type (n2.h_2).
package n2;

public class h_2 extends m2.u_2 {
}

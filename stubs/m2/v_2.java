// Stands in for androidx.navigation.NavGraph (R8 name m2.v_2).
package m2;

public class v_2 extends u_2 {
}

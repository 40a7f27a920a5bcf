// Stands in for androidx.navigation.NavigatorProvider (R8 name m2.F_2); nothing here calls a member.
package m2;

public class F_2 {
}

// Stands in for androidx.navigation.NavDeepLinkBuilder (R8 name m2.z_2), which NavigationAction kind 7 returns.
package m2;

public class z_2 {
}

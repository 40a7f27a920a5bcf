// Stands in for androidx.navigation.NavHostController (R8 name m2.y_2); nothing here calls a member yet.
package m2;

public class y_2 {}

// Stands in for a Hilt generated component / entry point interface (R8 name U6.c_2).
package U6;

public interface c_2 {
}

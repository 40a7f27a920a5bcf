// Stands in for a Hilt generated component / entry point interface (R8 name U6.e_2).
package U6;

public interface e_2 {
}

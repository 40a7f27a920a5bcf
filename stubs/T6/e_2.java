// Stands in for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint (R8 name T6.e_2).
package T6;

public interface e_2 {
}

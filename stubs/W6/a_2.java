// Stands in for dagger.hilt.internal.GeneratedComponent (R8 name W6.a_2).
package W6;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}

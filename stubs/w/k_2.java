// Stands in for an R8-renamed animated-content scope (w.k_2): c() = the target state it shows.
package w;

public class k_2 {
    public Object target;

    public Object c() {
        return target;
    }
}

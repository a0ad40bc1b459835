// Stand-in for a minified float supplier interface: each call yields the next value.
package unnamed;

public interface p41 {
    float value();
}

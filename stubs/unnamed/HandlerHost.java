// Stand-in for kotlinx-datetime's format builder that takes field directives.
package unnamed;

public interface HandlerHost {
    void addHandler(Binding binding);
}

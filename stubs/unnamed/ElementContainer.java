// Stand-in for ConstraintLayout core's CLContainer: elements by position and by name.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ElementContainer extends Element {
    public final List<Element> elements = new ArrayList<>();
    public final Map<String, Element> named = new LinkedHashMap<>();

    public void add(Element element) {
        elements.add(element);
    }

    public void put(String name, Element element) {
        named.put(name, element);
    }
}

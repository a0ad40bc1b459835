// Stand-in for Ktor's pipeline phases that a plugin's handlers go under.
package unnamed;

public final class Slots {
    public static final Key HEADER = new Key("Before");
    public static final Key BODY = new Key("Transform");
}

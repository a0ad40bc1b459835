// Stand-in for the minified StringBuilder helper of Kotlin data classes' toString.
package unnamed;

public final class StringBuilders {
    public static StringBuilder start(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String concat(StringBuilder builder, String first, Object second, String third, Object fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}

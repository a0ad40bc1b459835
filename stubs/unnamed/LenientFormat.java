// Stand-in for Guava's Strings.lenientFormat: fills each %s in turn, appends extra arguments in brackets.
package unnamed;

public class LenientFormat {
    /**
     * A null template throws NullPointerException here, where Guava's lenientFormat formats it as
     * "null".
     */
    public static String format(String template, Object... args) {
        StringBuilder builder = new StringBuilder();
        int start = 0;
        int index = 0;
        while (index < args.length) {
            int at = template.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            builder.append(template, start, at).append(args[index++]);
            start = at + 2;
        }
        builder.append(template, start, template.length());
        if (index < args.length) {
            builder.append(" [").append(args[index++]);
            while (index < args.length) {
                builder.append(", ").append(args[index++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}

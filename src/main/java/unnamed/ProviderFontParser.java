/*
 * Parses a font-family XML resource into a family entry, and also provides index and range
 * argument checks. readFontFamily moves to the root font-family tag and reads its attributes. When
 * either of two root strings is missing, it collects child font elements into a
 * FontFilesFamilyEntry. Otherwise it builds FontRequestSpec entries, from fallback children or
 * from the root's own query strings, into a ProviderFontFamilyEntry. loadCertificateArrays
 * supplies the decoded byte-array sets those specs share, and skipSubtree lets each loop pass over
 * unwanted elements.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ProviderFontParser {
    public static FontFamilyEntry readFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        int next;
        do {
            // XmlPullParser event codes: 2 is START_TAG, 1 is END_DOCUMENT and 3 is END_TAG. This
            // loop stops at the first start tag or at the document's end.
            next = parser.next();
            if (next == 2) {
                break;
            }
        } while (next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        // require throws unless the current event is a start tag named font-family, so any other
        // root element fails here.
        parser.require(parser.START_TAG, null, "font-family");
        if (parser.getName().equals("font-family")) {
            TypedArray attributesObtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), FontAttrs.fontFamily);
            String str = attributesObtainAttributes.getString(0);
            String str2 = attributesObtainAttributes.getString(5);
            String str3 = attributesObtainAttributes.getString(6);
            String str4 = attributesObtainAttributes.getString(2);
            int resourceId = attributesObtainAttributes.getResourceId(1, 0);
            // Absent attributes default to 0 for the resource id, 1 and 500 for the two integers,
            // and null for the strings.
            int integer = attributesObtainAttributes.getInteger(3, 1);
            int integer2 = attributesObtainAttributes.getInteger(4, 500);
            String string = attributesObtainAttributes.getString(7);
            attributesObtainAttributes.recycle();
            // A root missing its index-0 or index-5 string is read as inline font elements instead
            // of a request.
            if (str == null || str2 == null) {
                ArrayList arrayList = new ArrayList();
                // Each child is consumed in full before the next test, so the END_TAG seen here is
                // the family's own closing tag.
                while (parser.next() != 3) {
                    if (parser.getEventType() == 2) {
                        if (parser.getName().equals("font")) {
                            TypedArray attributesObtainAttributes2 = resources.obtainAttributes(Xml.asAttributeSet(parser), FontAttrs.font);
                            // Each value comes from one of two indices, using the first when it
                            // has a value. For example, the int defaulting to 400 is read from
                            // index 8 if set, else from index 1.
                            int i2 = !attributesObtainAttributes2.hasValue(8) ? 1 : 8;
                            int i3 = attributesObtainAttributes2.getInt(i2, 400);
                            int i4 = attributesObtainAttributes2.hasValue(6) ? 6 : 2;
                            // Italic only when the chosen int is exactly 1.
                            boolean italic = 1 == attributesObtainAttributes2.getInt(i4, 0);
                            int i = attributesObtainAttributes2.hasValue(9) ? 9 : 3;
                            int i5 = attributesObtainAttributes2.hasValue(7) ? 7 : 4;
                            String string2 = attributesObtainAttributes2.getString(i5);
                            int i6 = attributesObtainAttributes2.getInt(i, 0);
                            int i7 = attributesObtainAttributes2.hasValue(5) ? 5 : 0;
                            int resourceId2 = attributesObtainAttributes2.getResourceId(i7, 0);
                            attributesObtainAttributes2.getString(i7);
                            attributesObtainAttributes2.recycle();
                            // Consumes any children of this font element up to its END_TAG, so the
                            // outer loop resumes at the next sibling.
                            while (parser.next() != 3) {
                                skipSubtree(parser);
                            }
                            arrayList.add(new FontFileEntry(i3, i6, resourceId2, string2, italic));
                        } else {
                            skipSubtree(parser);
                        }
                    }
                }
                if (arrayList.isEmpty()) {
                    return null;
                }
                return new FontFilesFamilyEntry((FontFileEntry[]) arrayList.toArray(new FontFileEntry[0]));
            }
            List listLoadCertificateArrays = loadCertificateArrays(resources, resourceId);
            ArrayList arrayList2 = new ArrayList();
            while (parser.next() != 3) {
                if (parser.getEventType() == 2) {
                    if (parser.getName().equals("fallback")) {
                        TypedArray attributesObtainAttributes3 = resources.obtainAttributes(Xml.asAttributeSet(parser), FontAttrs.fallback);
                        try {
                            String string4 = attributesObtainAttributes3.getString(0);
                            String string5 = attributesObtainAttributes3.getString(1);
                            String string6 = attributesObtainAttributes3.getString(2);
                            if (string4 != null) {
                                while (true) {
                                    if (parser.next() == 3) {
                                        break;
                                    }
                                    skipSubtree(parser);
                                }
                                arrayList2.add(new FontRequestSpec(str, str2, string4, listLoadCertificateArrays, string5, string6));
                            } else {
                                // A fallback without its index-0 string aborts the whole parse;
                                // the finally block still recycles the TypedArray.
                                throw new XmlPullParserException("query attribute must be set in fallback element");
                            }
                        } finally {
                            attributesObtainAttributes3.recycle();
                        }
                    } else {
                        skipSubtree(parser);
                    }
                }
            }
            // Fallback children take precedence: when any exist, the root's index-6 and index-2
            // strings are ignored.
            if (!arrayList2.isEmpty()) {
                return new ProviderFontFamilyEntry(arrayList2, integer, integer2, string);
            }
            if (str3 == null) {
                Errors.logMessage("The provider font XML requires query attribute or fallback children.");
                return null;
            }
            // Without fallbacks, the index-6 string gives the first spec and the optional index-2
            // string a second one, in that order.
            arrayList2.add(new FontRequestSpec(str, str2, str3, listLoadCertificateArrays, null, null));
            if (str4 != null) {
                arrayList2.add(new FontRequestSpec(str, str2, str4, listLoadCertificateArrays, null, null));
            }
            return new ProviderFontFamilyEntry(arrayList2, integer, integer2, string);
        }
        skipSubtree(parser);
        return null;
    }

    public static List loadCertificateArrays(Resources resources, int i) {
        if (i == 0) {
            return Collections.emptyList();
        }
        TypedArray typedArrayObtainTypedArray = resources.obtainTypedArray(i);
        try {
            if (typedArrayObtainTypedArray.length() == 0) {
                return Collections.emptyList();
            }
            ArrayList arrayList = new ArrayList();
            // Type 1 is TypedValue.TYPE_REFERENCE. If the first item isn't a reference, the
            // resource is itself one string array and gives a single set. Otherwise each non-zero
            // item reference names a string array, and each gives one set.
            if (typedArrayObtainTypedArray.getType(0) != 1) {
                ArrayList arrayList2 = new ArrayList();
                for (String str : resources.getStringArray(i)) {
                    arrayList2.add(Base64.decode(str, 0));
                }
                arrayList.add(arrayList2);
            } else {
                for (int i2 = 0; i2 < typedArrayObtainTypedArray.length(); i2++) {
                    int resourceId = typedArrayObtainTypedArray.getResourceId(i2, 0);
                    if (resourceId != 0) {
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList arrayList3 = new ArrayList();
                        for (String str2 : stringArray) {
                            arrayList3.add(Base64.decode(str2, 0));
                        }
                        arrayList.add(arrayList3);
                    }
                }
            }
            return arrayList;
        } finally {
            // Recycled in finally, so this also happens on the early empty return or a decode
            // failure.
            typedArrayObtainTypedArray.recycle();
        }
    }

    public static void skipSubtree(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // Must be called on a START_TAG; depth counts open tags. For example, on <a><b/></a>
        // starting at a, b's start gives 2, b's end gives 1 and a's end gives 0, ending the loop
        // just past a.
        int i = 1;
        while (i > 0) {
            int next = xmlPullParser.next();
            if (next == 2) {
                i++;
            } else if (next == 3) {
                i--;
            }
        }
    }


    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            // A negative size only surfaces here, with a non-negative index, as an
            // IllegalArgumentException; 15 is the length of the "negative size: " prefix.
            if (size < 0) {
                StringBuilder sb = new StringBuilder(String.valueOf(size).length() + 15);
                sb.append("negative size: ");
                sb.append(size);
                throw new IllegalArgumentException(sb.toString());
            }
            // For example, index 5 with size 3 gets this message.
            message = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = MessageFormatter.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkRangeBounds(int start, int end, int size) {
        // Accepts 0 <= start <= end <= size, and the message blames start first, then end, then
        // their order. Start 2, end 1, size 5 passes both bound checks and reports the order,
        // while start 3, end 7, size 5 reports the end index.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException((start < 0 || start > size) ? badIndexMessage(start, size, "start index") : (end < 0 || end > size) ? badIndexMessage(end, size, "end index") : MessageFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }



    public static String badIndexMessage(int index, int size, String desc) {
        // Returns a message instead of throwing, except that a negative size with a non-negative
        // index throws IllegalArgumentException.
        if (index < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size < 0) {
            StringBuilder sb = new StringBuilder(String.valueOf(size).length() + 15);
            sb.append("negative size: ");
            sb.append(size);
            throw new IllegalArgumentException(sb.toString());
        }
        return MessageFormatter.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
    }
}

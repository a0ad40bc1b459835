/*
 * Decodes a serializable object's properties from an Android Bundle. nextIndex walks the
 * descriptor's elements in order and skips any name the bundle lacks. It records the chosen
 * element in currentIndex and currentKey. readValue, deserialize and hasValue then look up the
 * ArgumentParser registered under currentKey and read that key from the bundle. selectFirst
 * handles an inline string primitive with one element by selecting element 0 directly. So
 * nextIndex or selectFirst must run before any read, because the reads only see the key they leave
 * behind.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.modules.SerializersModule;

public final class BundleArgumentReader extends ArgumentReaderBase {
    public final BundleArgumentStore store;
    /**
     * Starts at -1 so the first nextIndex call examines element 0.
     */
    public int currentIndex;
    public String currentKey;

    public BundleArgumentReader(Bundle bundle, LinkedHashMap map) {
        SerializersModule defaults = Defaults.DEFAULT;
        this.store = new BundleArgumentStore(bundle, map);
        this.currentIndex = -1;
        this.currentKey = "";
    }

    @Override
    public Object readValue() {
        return this.resolveArgument();
    }

    /**
     * The result is null when no parser is registered for the key or the parser returns null.
     * Either case goes to ErrorHelper.raise with the key appended. For example, key "id" with no
     * parser gives "Unexpected null value for non-nullable argument id".
     */
    public Object resolveArgument() {
        String key = this.currentKey;
        BundleArgumentStore store = this.store;
        Object value = null;
        LinkedHashMap parserMap = (LinkedHashMap) store.parsers;
        ArgumentParser parser = (ArgumentParser) parserMap.get(key);
        if (parser != null) {
            value = parser.read((Bundle) store.bundle, key);
        }

        if (value != null) {
            return value;
        }
        ErrorHelper.raise(StringFormat.format("Unexpected null value for non-nullable argument ", this.currentKey));
        return null;
    }

    @Override
    public SerializersModule getUtils() {
        return Defaults.DEFAULT;
    }

    @Override
    public Object deserialize(SerializerBase deserializer) {
        return this.resolveArgument();
    }

    @Override
    public int nextIndex(SerialDescriptorBase desc) {
        // Example: the elements are [a, b, c], the bundle holds a and c, and currentIndex is -1.
        // The first call returns 0, the next skips b and returns 2, and the next returns -1.
        // currentIndex and currentKey change only when an element is found, so a -1 result leaves
        // them at the last match.
        int index = this.currentIndex;

        int result;
        search:
        while (true) {
            ++index;
            if (index >= desc.elementCount()) {
                result = -1;
                break;
            }

            String name = desc.getElementName(index);
            Bundle bundle = (Bundle) this.store.bundle;
            boolean found = bundle.containsKey(name);

            // A missing name restarts the outer loop at the next index instead of selecting this
            // element.
            while (!found) {
                continue search;
            }

            this.currentIndex = index;
            this.currentKey = name;
            result = index;
            break;
        }

        return result;
    }

    @Override
    public DecoderInput selectFirst(SerialDescriptorBase desc) {
        SerialKind kind = desc.getKind();
        boolean isStringPrimitive = CharUtils.isEqual(kind, PrimitiveKind.STRING);
        boolean isInline = desc.isInline();
        // All three conditions must hold. Otherwise the state is left untouched and the same
        // reader is still returned.
        if (isStringPrimitive && isInline && desc.elementCount() == 1) {
            this.currentKey = desc.getElementName(0);
            this.currentIndex = 0;
        }

        return this;
    }

    @Override
    public boolean hasValue() {
        // Does the same lookup as resolveArgument but reports null instead of raising. Calling
        // this and then readValue runs the parser twice for one key.
        String key = this.currentKey;
        BundleArgumentStore store = this.store;
        Object value = null;
        LinkedHashMap parserMap = (LinkedHashMap) store.parsers;
        ArgumentParser parser = (ArgumentParser) parserMap.get(key);
        if (parser != null) {
            value = parser.read((Bundle) store.bundle, key);
        }

        return value != null;
    }
}

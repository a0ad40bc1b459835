package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class CharTrees {
    // Builds the character tree for the entries; the tree itself is discarded and a fixed result is returned.
    public static SyncStatusConverter buildCharTree(List entries, Function1 getValue, SuspendFunction getChar) {
        Iterator it2 = entries.iterator();
        Object maxBy;
        if (!it2.hasNext()) {
            maxBy = null;
        } else {
            maxBy = it2.next();
            if (it2.hasNext()) {
                Comparable comparable = (Comparable) getValue.invoke(maxBy);
                do {
                    Object next = it2.next();
                    Comparable comparable2 = (Comparable) getValue.invoke(next);
                    if (comparable.compareTo(comparable2) < 0) {
                        maxBy = next;
                        comparable = comparable2;
                    }
                } while (it2.hasNext());
            }
        }
        if (maxBy != null) {
            ((Number) getValue.invoke(maxBy)).intValue();
            if (true ^ entries.isEmpty()) {
                Iterator it3 = entries.iterator();
                while (it3.hasNext()) {
                    if (((Number) getValue.invoke(it3.next())).intValue() == 0) {
                        Errors.fail("There should be no empty entries");
                        return null;
                    }
                }
            }
            ArrayList arrayList = new ArrayList();
            addCharNodes(arrayList, entries, 0, getValue, getChar);
            arrayList.trimToSize();
            new CharNode('\u0000', arrayList);
            return new SyncStatusConverter(11);
        }
        Logger.error("Unable to build char tree from an empty list");
        return null;
    }

    // Groups the entries by their character at the given depth and recurses into the longer ones.
    public static void addCharNodes(ArrayList arrayList, List list, int i, Function1 function1, SuspendFunction getChar) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : list) {
            Character ch = (Character) getChar.invoke(obj, Integer.valueOf(i));
            ch.getClass();
            Object obj2 = linkedHashMap.get(ch);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(ch, obj2);
            }
            ((List) obj2).add(obj);
        }
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            char charValue = ((Character) entry.getKey()).charValue();
            Iterable iterable = (List) entry.getValue();
            int i2 = i + 1;
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            for (Object obj3 : iterable) {
                if (((Number) function1.invoke(obj3)).intValue() > i2) {
                    arrayList3.add(obj3);
                }
            }
            addCharNodes(arrayList2, arrayList3, i2, function1, getChar);
            arrayList2.trimToSize();
            ArrayList arrayList4 = new ArrayList();
            for (Object obj4 : iterable) {
                if (((Number) function1.invoke(obj4)).intValue() == i2) {
                    arrayList4.add(obj4);
                }
            }
            arrayList.add(new CharNode(charValue, arrayList2));
        }
    }

    public static CharTree createTree(SuspendFunction getChar) {
        CharTree charTree = new CharTree();
        charTree.root = TreeBuilder.build(charTree, charTree, getChar);
        return charTree;
    }
}

// Stand-in for protobuf's AbstractProtobufList that PrimitiveList extends: a java.util list.
package unnamed;

public abstract class BaseList extends java.util.AbstractList<Object> {
}

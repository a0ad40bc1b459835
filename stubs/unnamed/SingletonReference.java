// Stand-in for Koin's TypeQualifier: a definition's qualifier named by a class.
package unnamed;

import org.koin.core.qualifier.TypeQualifier;

public final class SingletonReference {
    public final TypeQualifier qualifier;

    public SingletonReference(ClassRef type) {
        this.qualifier = new TypeQualifier(type.kclass);
    }
}

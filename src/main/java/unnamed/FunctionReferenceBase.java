/*
 * Holds the identity of a callable reference: bound receiver, declaring class, name, signature,
 * arity and flags. Equality and hashing use the same fields, so equal references hash alike.
 * getOwner turns the declaring class into a package or class reflection object, depending on the
 * top-level bit.
 */
package unnamed;

import java.io.Serializable;

/**
 * Base for references to callables with a fixed arity.
 */
public abstract class FunctionReferenceBase implements FunctionWithArity, Serializable {
    protected final Object receiver;

    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;
    private final int arity;
    private final int flags;

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner    = owner;
        this.name     = name;
        this.signature = signature;
        // Bit 0 of flags marks a top-level callable, and the remaining bits are stored shifted
        // down; for example, flags 5 gives isTopLevel true and flags 2.
        this.isTopLevel = (flags & 1) == 1;
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public KClass getOwner() {
        return
        (owner == null) ? null:
        (isTopLevel     ? new PackageReference(owner):
                          Reflection.getOrCreateKotlinClass(owner));
    }

    @Override
    public int hashCode() {
        int result = (receiver == null ? 0 : receiver.hashCode()) * 31;
        result = (result + (owner == null ? 0 : owner.hashCode())) * 31;
        result = HashCodes.combine(name, result, 31);
        // isTopLevel contributes 1231 or 1237, the same values Boolean.hashCode uses, before arity
        // and flags are mixed in with factor 31.
        return ((HashCodes.combine(signature, result, 31) + (isTopLevel ? 1231 : 1237)) * 31 + arity) * 31 + flags;
    }

    @Override
    public boolean equals(Object other) {
        return
        this == other ||
        other instanceof FunctionReferenceBase &&
        isTopLevel == ((FunctionReferenceBase) other).isTopLevel &&
        arity == ((FunctionReferenceBase) other).arity &&
        flags == ((FunctionReferenceBase) other).flags &&
        Preconditions.areEqual(receiver, ((FunctionReferenceBase) other).receiver) &&
        Preconditions.areEqual(owner, ((FunctionReferenceBase) other).owner) &&
        name.equals(((FunctionReferenceBase) other).name) &&
        signature.equals(((FunctionReferenceBase) other).signature);
    }

    @Override
    public String toString() {
        return LambdaRenderer.render(this);
    }
}

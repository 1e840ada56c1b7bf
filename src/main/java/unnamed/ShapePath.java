/*
 * Shape description with a name, index, path type and compat flag. create returns a PathContent
 * built from the drawable, the trim-path argument and this object; the layer argument is unused.
 * toString reports only the name and the index.
 */
package unnamed;

public final class ShapePath implements FlowFactory {
public final String name;
public final int index;
public final ShapeType pathType;
public final boolean isCompat;

public ShapePath(String name, int index, ShapeType pathType, boolean isCompat) {
    this.name = name;
    this.index = index;
    this.pathType = pathType;
    this.isCompat = isCompat;
}

@Override
public ContentModel create(LottieDrawable drawable, DrawableContext layer, ShapeScale shapeTrimPath) {
    return new PathContent(drawable, shapeTrimPath, this);
}

@Override
public String toString() {
    return MessageFormatter.finishWithChar(new StringBuilder("ShapePath{name=").append(this.name).append(", index="), this.index, '}');
}
}

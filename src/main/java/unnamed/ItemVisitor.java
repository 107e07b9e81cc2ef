package unnamed;

/**
 * Callback the data lists (ISciList.forEach and its range variants) call once per visited item.
 */
public interface ItemVisitor<T> {
    void visit(T item, int index);
}

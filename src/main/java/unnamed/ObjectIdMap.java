/*
 * Maps objects to long ids and back, and reports the id range.
 */
package unnamed;

public interface ObjectIdMap {
    Object getObject(long id);

    long getId(Object object);

    long getMinId();

    long getMaxId();
}

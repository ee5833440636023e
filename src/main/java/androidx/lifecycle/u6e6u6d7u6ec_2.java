package androidx.lifecycle;

/** The process lifecycle's registry: takes the events. */
public interface u6e6u6d7u6ec_2 {

    void ۦۖۢ(u6e6u6d6u6db_2 event);
}

package app.transform;

/** Marks InquiryHelper's view-transform role. */
public interface Transformer {
}

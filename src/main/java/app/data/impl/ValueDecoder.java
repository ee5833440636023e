/*
 * Decoder that only keeps a reference to one InquiryHelper, fixed at construction, and adds no
 * behaviour.
 */
package app.data.impl;

import app.compass.ui.InquiryHelper;
import app.data.Decoder;

/** A decoder over an InquiryHelper. */
public final class ValueDecoder implements Decoder {
    public final InquiryHelper helper;

    public ValueDecoder(InquiryHelper helper) {
        this.helper = helper;
    }
}

package state;

import base.StateBase;

public final class OtherValue extends StateBase {
}

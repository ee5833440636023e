package state;

import base.StateBase;

public final class StateValue extends StateBase {
}

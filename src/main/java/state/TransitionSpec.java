package state;

import base.StateBase;

/** The slots ViewStateHolder.createSpec hands over. */
public final class TransitionSpec {
    public StateBase stateOne, stateTwo, stateThree, stateFour;
    public NumberValue floatOne, floatTwo, floatThree, floatFour;
    public IntValue intOne, intTwo, intThree, intFour;

    public TransitionSpec(int kind) {
    }
}

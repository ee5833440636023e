/*
 * Maps each numeric code to the activity class a game row starts. code is a field separate from
 * ordinal(), so reordering the constants keeps every code; the codes 0 to 6 currently also match
 * declaration order.
 */
package app.ui.item;

import bom.game.tools.activities.function.CodeEditorActivity;
import bom.game.tools.activities.function.IPadSuperWideAngleActivity;
import bom.game.tools.activities.function.SurpliceActivity;
import bom.game.tools.activities.games.ArenaBreakoutActivity;
import bom.game.tools.activities.games.DeltaForceActivity;
import bom.game.tools.activities.games.GameForPeaceActivity;
import bom.game.tools.activities.games.PubgActivity;

/** The tool screen a game row opens, by the action code the server gives the game. */
public enum ItemAction {
    PUBG(0, PubgActivity.class),
    IPAD(1, IPadSuperWideAngleActivity.class),
    SURPLICE(2, SurpliceActivity.class),
    MULTI(3, CodeEditorActivity.class),
    GAME_FOR_PEACE(4, GameForPeaceActivity.class),
    DELTA_FORCE(5, DeltaForceActivity.class),
    ARENA_BREAKOUT(6, ArenaBreakoutActivity.class);

    /**
     * No lookup by code exists in this enum, so a caller resolving a code has to scan values().
     */
    public final int code;
    public final Class<?> activityClass;

    ItemAction(int code, Class<?> activityClass) {
        this.code = code;
        this.activityClass = activityClass;
    }
}

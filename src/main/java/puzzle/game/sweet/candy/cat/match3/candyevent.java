/*
 * Gives candyadmob one callback through which the game learns that a reward was paid, and of which
 * type.
 */
package puzzle.game.sweet.candy.cat.match3;

/**
 * 广告事件回调接口. The game implements it and hands it to candyadmob.setOnADListener; Rewards
 * gets "candy" for a reward from rewarded slot 0 and "oceanfishads" for one from slots 1 and 2.
 */
public interface candyevent {
    void Rewards(String type);
}

/*
 * Checks the tick task by calling run directly, with no timer. play sets state to 0xc and runs
 * sixteen ticks. The two tests compare the resulting counters with fixed values, one with parts
 * switched on and one with all parts left off.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SequencerTickTaskTest
{
    final Sequencer s = new Sequencer();
    final SequencerTickTask task = new SequencerTickTask(s);

    void play()
    {
        s.state = 0xc;
        for (int i = 0; i < 16; i++)
            task.run();
    }

    @Test
    public void playingAdvancesCountersAndSwitchedOnParts()
    {
        // Channel three is the only channel turned on, alongside every enabled flag.
        s.channelThreeActive = s.accentEnabled = s.clickEnabled = s.loopEnabled = s.triggerEnabled = s.recordEnabled
            = s.flashEnabled = s.decayEnabled = s.fillEnabled = true;
        play();
        assertArrayEquals(new int[] {16, 0, 16, 12, 8, 8, 16, 2, 2, 2, 2, 2, 2, 2, 2, -2, 12},
            new int[] {s.activeTicks, s.beatCounter, s.tickCounter, s.barCount, s.accentCount, s.clickCount, s.loopCount,
                s.wholeNoteCount, s.halfNoteCount, s.quarterNoteCount, s.eighthNoteCount, s.sixteenthNoteCount,
                s.triggerCount, s.recordCount, s.flashCount, s.decayLevel, s.fillCount});
    }

    @Test
    public void stoppedChangesNothingAndPartsSwitchedOffStayAtZero()
    {
        // With state still at its default 0, a tick must not advance the tick or beat counters.
        task.run();
        assertEquals(0, s.tickCounter + s.beatCounter);
        play();
        assertArrayEquals(new int[] {16, 12, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            new int[] {s.tickCounter, s.barCount, s.wholeNoteCount, s.activeTicks, s.accentCount, s.clickCount,
                s.loopCount, s.triggerCount, s.recordCount, s.flashCount, s.decayLevel, s.fillCount});
    }
}

/*
 * A timer task that, each time it runs while the sequencer's state equals 0xc, advances counters
 * kept on that shared Sequencer object. beatCounter drives the cycle: thresholds on it decide
 * which counters move on a given tick, and the others depend on enable flags.
 */
import java.util.TimerTask;

final class SequencerTickTask extends TimerTask
{
    private final Sequencer sequencer;

    SequencerTickTask(Sequencer sequencer)
    {
        this.sequencer = sequencer;
    }

    public final void run()
    {
        // In any other state the run does nothing, so every counter holds its value.
        if (sequencer.state == 0xc)
        {
            if (sequencer.channelOneActive || sequencer.channelTwoActive || sequencer.channelFourActive || sequencer.channelThreeActive)
                sequencer.activeTicks++;
            sequencer.beatCounter++;
            sequencer.tickCounter++;
            // Checked after the increment, so from zero this fires for beatCounter 3 through 8,
            // six ticks of each eight-tick cycle.
            if (sequencer.beatCounter > 2)
                sequencer.barCount++;
            // Likewise true only for values 5 to 8, four ticks per cycle.
            if (sequencer.beatCounter > 4)
            {
                if (sequencer.accentEnabled)
                    sequencer.accentCount++;
                if (sequencer.clickEnabled)
                    sequencer.clickCount++;
            }
            if (sequencer.loopEnabled)
                sequencer.loopCount++;
            // From zero, beatCounter reaches 8 on the eighth tick, and the reset below restarts
            // the cycle, so these counters move once per eight ticks.
            if (sequencer.beatCounter > 7)
            {
                sequencer.wholeNoteCount++;
                sequencer.halfNoteCount++;
                sequencer.quarterNoteCount++;
                sequencer.eighthNoteCount++;
                sequencer.sixteenthNoteCount++;
                if (sequencer.triggerEnabled)
                    sequencer.triggerCount++;
                if (sequencer.recordEnabled)
                    sequencer.recordCount++;
                if (sequencer.flashEnabled)
                    sequencer.flashCount++;
                if (sequencer.decayEnabled)
                    sequencer.decayLevel--;
                sequencer.beatCounter = 0;
            }
            // tickCounter is never reset here, so once it passes 4, fillCount grows on every tick
            // while fillEnabled is set.
            if (sequencer.tickCounter > 4 && sequencer.fillEnabled)
                sequencer.fillCount++;
        }
    }
}

/*
 * Starts a sequencer whose boolean switches are named on the command line. It ticks every 125 ms
 * on a timer until one byte arrives on standard input, then prints each declared field with its
 * value.
 */
import java.lang.reflect.Field;
import java.util.Timer;

final class Sequencer
{
    int state, activeTicks, beatCounter, tickCounter, barCount, accentCount, clickCount, loopCount, wholeNoteCount,
        halfNoteCount, quarterNoteCount, eighthNoteCount, sixteenthNoteCount, triggerCount, recordCount, flashCount,
        decayLevel, fillCount;
    boolean channelOneActive, channelTwoActive, channelThreeActive, channelFourActive, accentEnabled, clickEnabled,
        loopEnabled, triggerEnabled, recordEnabled, flashEnabled, decayEnabled, fillEnabled;

    public static void main(String[] args) throws Exception
    {
        Sequencer sequencer = new Sequencer();
        // Each argument must name a declared boolean field; any other name throws and ends main
        // before the timer starts.
        for (String name : args)
            Sequencer.class.getDeclaredField(name).setBoolean(sequencer, true);
        sequencer.state = 0xc;
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new SequencerTickTask(sequencer), 0, 125);
        System.in.read();
        timer.cancel();
        for (Field field : Sequencer.class.getDeclaredFields())
            System.out.println(field.getName() + " = " + field.get(sequencer));
    }
}

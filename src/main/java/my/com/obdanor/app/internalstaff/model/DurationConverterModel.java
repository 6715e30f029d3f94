package my.com.obdanor.app.internalstaff.model;

/**
 * One step of a duration split: the whole count in the larger unit (input) and the part left
 * within the next unit (output), as DateTimeConverter computes them.
 */
public class DurationConverterModel {

    private int input;
    private int output;

    public DurationConverterModel(int input, int output) {
        this.input = input;
        this.output = output;
    }

    public int getInput() {
        return input;
    }

    public int getOutput() {
        return output;
    }
}

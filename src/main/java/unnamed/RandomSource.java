/*
 * Spec whose count and items come from the Random that subclasses return from random().
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends Spec {

	@Override
	public final int getCount() {
	    final Random random = random();
	    return random.nextInt();
	}

	@Override
	public final int getItemAt(int index) {
	    final Random random = random();
	    // nextInt(index) returns a value in [0, index) and throws IllegalArgumentException when
	    // index is zero or negative.
	    return random.nextInt(index);
	}

	public abstract Random random();
}

/*
 * Counts successes over a number of trials, each passing when a random number is below the
 * configured shard extract success rate; for example, times 4 at rate 0.5 averages 2, and times
 * below 1 gives 0.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.configuration.CropariumConfigConfiguration;

public class CountBasedOnRateProcedure {
	public static double execute(double times) {
		double count = 0;
		for (int index0 = 0; index0 < (int) (times); index0++) {
			if (Math.random() < ((Double) CropariumConfigConfiguration.SHARD_EXTRACT_SUCCESS_RATE.get())) {
				count = count + 1;
			}
		}
		return count;
	}
}

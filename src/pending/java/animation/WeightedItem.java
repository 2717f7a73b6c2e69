/*
 * Plays two roles depending on the constructor. Built from a list, it wraps a lone keyframe:
 * source is that keyframe, cachedProgress is the last progress seen, and each KeyframesWrapper
 * call answers from that one keyframe. Built from a stiffness and a threshold, it drives a spring:
 * source is a SpringSimulation and cachedProgress holds the threshold. In that role the nanosecond
 * value and velocity calls step the simulation, and getDurationNanos estimates when it settles.
 */
package animation;

import java.util.List;

import motion.IndexedItem;
import motion.NavOptionsBuilder;
import motion.SpringSimulation;

public final class WeightedItem implements KeyframesWrapper, IndexedItem {
    public float cachedProgress;

    public final Object source;

    /**
     * The natural frequency is the square root of the stiffness with unit mass, so stiffness 400
     * gives 20. The final position starts at 1, and each value or velocity call overwrites it with
     * that call's target.
     */
    public WeightedItem(float stiffness, float threshold) {
        this.cachedProgress = threshold;
        SpringSimulation spring = new SpringSimulation();
        spring.finalPosition = 1.0f;
        double sqrt = Math.sqrt(50.0d);
        spring.naturalFreq = sqrt;
        if (((float) (sqrt * sqrt)) <= 0.0f) {
            NavOptionsBuilder.throwIllegalArgument("Spring stiffness constant must be positive.");
        }
        spring.naturalFreq = Math.sqrt(stiffness);
        this.source = spring;
    }

    @Override // motion.IndexedItem
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        SpringSimulation spring = (SpringSimulation) this.source;
        spring.finalPosition = targetValue;
        long packed = spring.updateValues(initialValue, initialVelocity, playTimeMillis);
        int bits = (int) (packed & 4294967295L);
        return Float.intBitsToFloat(bits);
    }

    // Estimates how long the spring takes to settle, refining the time by Newton iteration.
    @Override // motion.IndexedItem
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        double naturalFreq = ((SpringSimulation) this.source).naturalFreq;
        // Displacement and velocity are divided by the threshold. The search then looks for the
        // time at which the scaled displacement shrinks to 1, which means being within the
        // threshold of the target.
        float threshold = this.cachedProgress;
        double stiffness = (float) (naturalFreq * naturalFreq);
        // delta serves as the damping ratio that sets the damping coefficient and picks the branch
        // below. After that it serves as the normalized threshold of 1, whose sign the branches
        // may flip.
        double delta = 1.0f;
        double velocity = initialVelocity / threshold;
        double displacement = (initialValue - targetValue) / threshold;
        double dampingCoefficient = Math.sqrt(stiffness) * (delta * 2.0d);
        // The roots of r^2 + 2*zeta*omega*r + omega^2 = 0 follow from this discriminant; a
        // negative discriminant gives complex roots. With stiffness 400 and ratio 1, omega is 20,
        // the coefficient is 40 and the discriminant is 1600 - 1600 = 0, so both roots are -20.
        double partialRoot = (dampingCoefficient * dampingCoefficient) - (stiffness * 4.0d);
        double partialRootReal;
        if (partialRoot < 0.0d) {
            partialRootReal = 0.0d;
        } else {
            partialRootReal = Math.sqrt(partialRoot);
        }
        double partialRootImaginary = partialRoot < 0.0d ? Math.sqrt(Math.abs(partialRoot)) : 0.0d;
        double negatedCoefficient = -dampingCoefficient;
        double firstRootReal = (negatedCoefficient + partialRootReal) * 0.5d;
        double firstRootImaginary = partialRootImaginary * 0.5d;
        double secondRootReal = (negatedCoefficient - partialRootReal) * 0.5d;
        long durationMillis;
        // A spring already at the target and at rest needs no time.
        if (displacement == 0.0d && velocity == 0.0d) {
            durationMillis = 0L;
        } else {
            // A negative displacement is mirrored by flipping the velocity too, so the rest of the
            // code works with a positive displacement.
            if (displacement < 0.0d) {
                velocity = -velocity;
            }
            double absDisplacement = Math.abs(displacement);
            double change = Double.MAX_VALUE;
            double time;
            if (delta > 1.0d) {
                // overdamped
                double rootDifference = firstRootReal - secondRootReal;
                // Motion is A*e^(r1*t) + B*e^(r2*t), with B = (r1*x0 - v0)/(r1 - r2) and A = x0 -
                // B, so position and velocity at t = 0 match x0 and v0. The first guess is the
                // time at which either term alone decays to the threshold.
                double coefficientB = ((firstRootReal * absDisplacement) - velocity) / rootDifference;
                double coefficientA = absDisplacement - coefficientB;
                time = Math.log(Math.abs(delta / coefficientA)) / firstRootReal;
                double secondTime = Math.log(Math.abs(delta / coefficientB)) / secondRootReal;
                if ((Double.doubleToRawLongBits(time) & Long.MAX_VALUE) < 9218868437227405312L) {
                    if ((Double.doubleToRawLongBits(secondTime) & Long.MAX_VALUE) < 9218868437227405312L) {
                        time = Math.max(time, secondTime);
                    }
                } else {
                    time = secondTime;
                }
                double scaledA = coefficientA * firstRootReal;
                // inflectionTime is where the velocity is zero. If the motion there stays above
                // minus the threshold, delta is negated so Newton's method solves x(t) =
                // threshold. If it dips below, the method solves x(t) = -threshold, starting from
                // the time of zero acceleration.
                double inflectionTime = Math.log(scaledA / ((-coefficientB) * secondRootReal)) / (secondRootReal - firstRootReal);
                if (!Double.isNaN(inflectionTime) && !(inflectionTime <= 0.0d)) {
                    if (inflectionTime > 0.0d) {
                        double firstTerm = Math.exp(firstRootReal * inflectionTime) * coefficientA;
                        if (-((Math.exp(inflectionTime * secondRootReal) * coefficientB) + firstTerm) < delta) {
                            delta = -delta;
                            time = coefficientB > 0.0d && coefficientA < 0.0d ? 0.0d : time;
                        } else {
                            time = Math.log(-((coefficientB * secondRootReal) * secondRootReal) / (scaledA * firstRootReal)) / rootDifference;
                        }
                    } else {
                        time = Math.log(-((coefficientB * secondRootReal) * secondRootReal) / (scaledA * firstRootReal)) / rootDifference;
                    }
                } else {
                    delta = -delta;
                }
                double firstSlope = Math.exp(firstRootReal * time) * scaledA;
                double scaledB = coefficientB * secondRootReal;
                // Newton's method is skipped when the slope at the guess is below 0.0001, since
                // dividing by it would throw the estimate far off. Otherwise it stops once a step
                // moves less than 0.001 s, or after 100 steps.
                if (!(Math.abs((Math.exp(secondRootReal * time) * scaledB) + firstSlope) < 0.0001d)) {
                    int iteration = 0;
                    while (change > 0.001d && iteration < 100) {
                        iteration++;
                        double firstExponent = firstRootReal * time;
                        double firstPart = Math.exp(firstExponent) * coefficientA;
                        double secondExponent = secondRootReal * time;
                        double value = (Math.exp(secondExponent) * coefficientB) + firstPart + delta;
                        double firstDerivative = Math.exp(firstExponent) * scaledA;
                        double nextTime = time - (value / ((Math.exp(secondExponent) * scaledB) + firstDerivative));
                        change = Math.abs(time - nextTime);
                        time = nextTime;
                    }
                }
            } else if (delta < 1.0d) {
                // underdamped
                double scaledVelocity = (velocity - (firstRootReal * absDisplacement)) / firstRootImaginary;
                // Underdamped motion is bounded by the envelope sqrt(C1^2 + C2^2)*e^(sigma*t),
                // with C2 = (v0 - sigma*x0)/omegaD. This closed form gives the time at which the
                // envelope reaches the threshold, with no iteration.
                time = Math.log(delta / Math.sqrt((scaledVelocity * scaledVelocity) + (absDisplacement * absDisplacement))) / firstRootReal;
            } else {
                // critically damped
                double decay = firstRootReal * absDisplacement;
                // Critically damped motion is (x0 + c*t)*e^(r*t) with c = v0 - r*x0, which matches
                // v0 at t = 0. For example, x0 = 1, v0 = 0 and r = -20 give c = 20.
                double coefficient = velocity - decay;
                time = Math.log(Math.abs(delta / absDisplacement)) / firstRootReal;
                double log;
                // Two first guesses are made: when the constant term alone decays to the
                // threshold, and when the t-weighted term does. The second is found by six rounds
                // of log = L - ln|log / r|.
                double initialLog = log = Math.log(Math.abs(delta / coefficient));
                for (int i = 0; i < 6; i++) {
                    log = initialLog - Math.log(Math.abs(log / firstRootReal));
                }
                double secondTime = log / firstRootReal;
                if ((Double.doubleToRawLongBits(time) & Long.MAX_VALUE) < 9218868437227405312L) {
                    if ((Double.doubleToRawLongBits(secondTime) & Long.MAX_VALUE) < 9218868437227405312L) {
                        time = Math.max(time, secondTime);
                    }
                } else {
                    time = secondTime;
                }
                // Time of zero velocity, -(c + r*x0)/(r*c). As in the overdamped case, it decides
                // whether to solve for plus or minus the threshold and where Newton's method
                // starts.
                double inflectionTime = -(decay + coefficient) / (firstRootReal * coefficient);
                double exponent = firstRootReal * inflectionTime;
                double firstTerm = Math.exp(exponent) * absDisplacement;
                double valueAtInflection = (Math.exp(exponent) * (coefficient * inflectionTime)) + firstTerm;
                if (!Double.isNaN(inflectionTime) && !(inflectionTime <= 0.0d)) {
                    if (!(inflectionTime > 0.0d) || !(-valueAtInflection < delta)) {
                        time = -(2.0d / firstRootReal) - (absDisplacement / coefficient);
                    } else {
                        if (coefficient < 0.0d && absDisplacement > 0.0d) {
                            time = 0.0d;
                        }
                        delta = -delta;
                    }
                } else {
                    delta = -delta;
                }
                int iteration = 0;
                while (change > 0.001d && iteration < 100) {
                    iteration++;
                    double exponentAtTime = firstRootReal * time;
                    // Newton step on f(t) = e^(r*t)*(c*t + x0) + delta, with f'(t) = e^(r*t)*((r*t
                    // + 1)*c + r*x0).
                    double nextTime = time
                            - ((Math.exp(exponentAtTime) * ((coefficient * time) + absDisplacement)) + delta) / (Math.exp(exponentAtTime) * (((exponentAtTime + 1) * coefficient) + decay));
                    change = Math.abs(time - nextTime);
                    time = nextTime;
                }
            }
            // Seconds are truncated to whole milliseconds before conversion to nanoseconds, so
            // 0.4567 s gives 456 ms and then 456,000,000 ns.
            durationMillis = (long) (time * 1000.0d);
        }
        return durationMillis * 1000000L;
    }

    /**
     * A settled spring is at rest, so its end velocity is 0.
     */
    @Override // motion.IndexedItem
    public final float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        return 0.0f;
    }

    /**
     * With a single keyframe, only the progress decides reuse; a progress that differs is recorded
     * for the next call.
     */
    @Override // animation.KeyframesWrapper
    public final boolean isCachedValueEnabled(float progress) {
        if (this.cachedProgress == progress) {
            return true;
        }
        this.cachedProgress = progress;
        return false;
    }

    /**
     * A single keyframe changes value at every progress unless it is static.
     */
    @Override // animation.KeyframesWrapper
    public final boolean isValueChanged(float progress) {
        return !((keyframes.Child) this.source).isStatic();
    }

    @Override // animation.KeyframesWrapper
    public final keyframes.Child getCurrentKeyframe() {
        return (keyframes.Child) this.source;
    }

    @Override // animation.KeyframesWrapper
    public final float getEndProgress() {
        return ((keyframes.Child) this.source).getEndProgress();
    }

    @Override // animation.KeyframesWrapper
    public final float getStartProgress() {
        return ((keyframes.Child) this.source).getStartProgress();
    }

    /**
     * Setting cachedProgress to -1 makes the first cache check fail.
     */
    public WeightedItem(List list) {
        this.cachedProgress = -1.0f;
        this.source = (keyframes.Child) list.get(0);
    }

    /**
     * Same stepping as getVelocityFromNanos, but the position is read from the high 32 bits.
     */
    @Override // motion.IndexedItem
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        SpringSimulation spring = (SpringSimulation) this.source;
        spring.finalPosition = targetValue;
        long packed = spring.updateValues(initialValue, initialVelocity, playTimeMillis);
        int bits = (int) (packed >> 32);
        return Float.intBitsToFloat(bits);
    }

    @Override // animation.KeyframesWrapper
    public final boolean isEmpty() {
        return false;
    }
}

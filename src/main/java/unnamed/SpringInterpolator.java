/*
 * Simulates a damped spring that carries position toward target, advancing by the time elapsed
 * since the previous getInterpolation call. Callers set the public mass, stiffness, tolerance,
 * target and position fields before use; the constructor only sets dampingRatio to 0.5 and turns
 * bouncing off. Each call integrates, stores the time in lastTime, then uses isReversed to snap
 * position onto target once the remaining motion is within tolerance.
 */
package unnamed;

public class SpringInterpolator implements Easing {

  public SpringInterpolator() {
    this.dampingRatio = 0.5;
    this.bounceMode = 0;
  }

  @Override
  public final float getStartValue() {
    return 0;
  }


  // True once the spring's energy has dropped to the tolerance.
  @Override
  public final boolean isReversed() {
    double x2 = position - target;
    // The term reduces to an amplitude, sqrt(x² + v²·mass/stiffness); at rest at 0.5 with target 1
    // it is 0.5.
    double x = this.stiffness * x2 * x2 + velocity*velocity * mass;
    double value = Math.sqrt(x / this.stiffness);
    return (value <= tolerance);
  }

  public float position;
  public float mass;
  public double stiffness;
  public float tolerance;
  public double dampingRatio;
  public double target;
  public float velocity;
  public int bounceMode;
  public float lastTime;

  @Override
  public final float getInterpolation(float time) {
    double dt = time - lastTime;
    if (!(dt <= 0)) {
      double k = this.stiffness;
      double b = this.dampingRatio;
      double w0 = Math.sqrt(k / mass);
      double dr = (w0 * dt);
      // Example: stiffness 100, mass 1 and dt 0.1 give dr 1, so 1 + 2.25 truncates to 3 substeps.
      int loopCount = (int) (1 + 9 / (dr * 4));
      dt /= loopCount;
      for (int i = 0; i < loopCount; i++) {
        // midpoint step: velocity at half step, then the velocity change over the full step
        double x = position - target;
        double v1 = (-k * x - b * velocity) / mass * dt / 2 + velocity;
        double v3 = (-(dt * v1 / 2 + position - target) * k - v1 * b) / mass * dt;
        float v0 = velocity;
        velocity += (float) v3;
        position += (float) ((v3 / 2 + v0) * dt);
        // Bit 1 reflects off 0 and bit 2 off 1, flipping velocity: position -0.1 becomes 0.1.
        if (bounceMode > 0) {
          if (position < 0 && (bounceMode & 1) == 1) {
            position = -position;
            velocity = -velocity;
          }
          if (position > 1 && (bounceMode & 2) == 2) {
            position = 2 - position;
            velocity = -velocity;
          }
        }
      }
    }
    lastTime = time;
    if (isReversed()) {
      position = (float) target;
    }
    return position;
  }

}

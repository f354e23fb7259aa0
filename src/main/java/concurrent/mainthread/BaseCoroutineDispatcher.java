/*
 * Abstract base class that joins the superclass g1_2 with the interface g0_2 and adds no members
 * of its own.
 */
package concurrent.mainthread;

import mf.g0_2;
import mf.g1_2;

public abstract class BaseCoroutineDispatcher extends g1_2 implements g0_2 {
}

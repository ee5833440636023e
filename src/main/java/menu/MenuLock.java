/*
 * Holds back a menu's change notifications between lock() and unlock().
 */
package menu;

/** A menu whose change notifications can be held back while it is refilled. */
public interface MenuLock {

    void lock();

    void unlock();
}

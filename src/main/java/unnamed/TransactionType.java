/*
 * Names three transaction kinds as enum constants.
 */
package unnamed;

public enum TransactionType { DEFERRED, IMMEDIATE, EXCLUSIVE }

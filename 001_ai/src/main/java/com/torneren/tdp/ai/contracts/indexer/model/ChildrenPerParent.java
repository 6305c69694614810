/*
 * Has no members of its own beyond the implicit no-argument constructor.
 */
package com.torneren.tdp.ai.contracts.indexer.model;

public class ChildrenPerParent {
}

package sacco;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TodoListTest {

	@Test
	void aTodoListNumbersFromOneAndRemovesByNumberOrCompletion() {
		TodoList list = new TodoList();
		list.addItem("wash");
		list.addItem("read");
		list.addItem("cook");
		list.addItem("walk");
		list.completeItemByNumber(2);
		list.completeItemByNumber(4);
		assertEquals("Item List:\n-----------\n1: wash\n2: read<COMPLETED>\n3: cook\n4: walk<COMPLETED>\n", list.toString());
		assertEquals(2, list.numberCompleted());
		list.removeItemByNumber(1);
		assertEquals(3, list.getItemCount());
		list.removeCompletedItems();
		assertEquals("Item List:\n-----------\n1: cook\n", list.toString());
		// Number 0 lies below the 1-based range and throws.
		assertThrows(IndexOutOfBoundsException.class, () -> list.removeItemByNumber(0));
	}
}

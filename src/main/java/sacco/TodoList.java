/*
 * Ordered to-do list whose public methods number items from 1 and convert those numbers to 0-based
 * list indexes. Each item carries a name and a completed flag.
 */
package sacco;

import java.util.ArrayList;

public class TodoList {
	private ArrayList<TodoItem> itemList;
	
	public TodoList() {
		itemList = new ArrayList<TodoItem>();
	}
	
	public void addItem(String itemName) {
		itemList.add(new TodoItem(itemName));
	}
	
	public void removeItemByNumber(int itemNumber) {
		// Number 1 removes index 0; out-of-range numbers reach ArrayList and throw.
		itemList.remove(itemNumber-1);
	}
	
	public String toString() {
		String str = "Item List:\n-----------";
		for(int i = 0; i<itemList.size(); i++) {
			str+="\n"+(i+1)+": "+itemList.get(i);
		}
		return str+"\n";
	}
	
	public int getItemCount() {
		return itemList.size();
	}
	
	public void completeItemByNumber(int itemNumber) {
		itemList.get(itemNumber-1).setCompletion(true);
	}
	
	public int numberCompleted() {
		int count = 0;
		for(TodoItem t : itemList) {
			if(t.isCompleted())
				count++;
		}
		return count;
	}
	
	public void removeCompletedItems() {
		// Walks backwards so that a removal does not shift an unvisited item into the current
		// index.
		for(int i = itemList.size()-1; i>=0; i--) {
			if(itemList.get(i).isCompleted()) itemList.remove(i);
		}
	}
	
	private class TodoItem {
		private boolean completed;
		private String itemName;
		
		public TodoItem(String name) {
			completed = false;
			itemName = name;
		}
		
		public void setCompletion(boolean completion) {
			completed = completion;
		}
		
		public boolean isCompleted() {
			return completed;
		}
		
		public String toString() {
			String str = itemName;
			// A completed item "milk" prints as "milk<COMPLETED>".
			if(completed) {
				str+="<COMPLETED>";
			}
			return str;
		}
	}
}

/*
 * Holds a named vector path as a PathNode array, which setPathData and the copy constructor fill
 * through PathNodeUtils.
 */
package unnamed;

public abstract class PathDataBase extends VectorElement {

	public String pathName;
	public int pathFlags;
	public PathNode[] pathData = null;
	public int pathVersion = 0;

	public PathDataBase() {
	}

	public PathNode[] getPathData() {
		return pathData;
	}

	public String getPathName() {
		return pathName;
	}

	public void setPathData(PathNode[] nodes) {
		// If sameShape accepts the arrays, values are written into the existing nodes instead of
		// allocating new ones; the loop assumes current covers every index and params length of
		// nodes.
		if (!PathNodeUtils.sameShape(pathData, nodes)) {
			pathData = PathNodeUtils.copyNodes(nodes);
		} else {
			PathNode[] current = pathData;
			for (int i = 0; i < nodes.length; i++) {
				current[i].type = nodes[i].type;
				for (int j = 0; j < nodes[i].params.length; j++) {
					current[i].params[j] = nodes[i].params[j];
				}
			}
		}
	}

	public PathDataBase(PathDataBase copy) {
		pathName = copy.pathName;
		pathFlags = copy.pathFlags;
		pathData = PathNodeUtils.copyNodes(copy.pathData);
	}
}

// Stand-in for Compose UI's ContentScale under the name the images' restart blocks cast to; ScaleComputer is one.
package unnamed;

public interface ContentScaling {
}

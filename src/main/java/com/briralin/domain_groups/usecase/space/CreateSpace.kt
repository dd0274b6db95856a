/*
 * Creates a space in a group together with its first story and returns the resulting Space. First
 * the thumbnail is turned into a key, and a thumbnail file is uploaded to get one. Then the story
 * goes through the background-image step, and its runtime type picks the matching repository
 * create call. Audio and video stories get their media uploaded first. All of these steps run one
 * after another inside withContextAndException on Dispatchers.IO.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.space.CreateSpaceArg
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.space.ThumbnailImage
import com.briralin.domain_groups.model.story.CreateAudioStory
import com.briralin.domain_groups.model.story.CreateStory
import com.briralin.domain_groups.model.story.CreateTextStory
import com.briralin.domain_groups.model.story.CreateVideoStory
import com.briralin.domain_groups.repo.SpaceRepository
import com.briralin.domain_groups.usecase.story.UploadAndUpdateStoryBackgroundImage
import com.briralin.domain_groups.usecase.story.UploadStoryAudio
import com.briralin.domain_groups.usecase.story.UploadStoryVideo
import kotlinx.coroutines.Dispatchers

class CreateSpace(
    private val spaceRepository: SpaceRepository,
    private val uploadStoryAudio: UploadStoryAudio,
    private val uploadStoryVideo: UploadStoryVideo,
    private val uploadSpaceThumbnail: UploadSpaceThumbnail,
    private val uploadAndUpdateStoryBackgroundImage: UploadAndUpdateStoryBackgroundImage,
    private val withContextAndException: WithContextAndException,
) {
    /**
     * The when over the story type is the lambda's last expression, so the Space returned by the
     * chosen repository call is the value that invoke returns.
     */
    suspend operator fun invoke(
        createSpaceArg: CreateSpaceArg,
        groupId: String,
        createStory: CreateStory
    ): Space {
        return withContextAndException(Dispatchers.IO) {
            // A ThumbnailFile is uploaded and replaced by the key that the upload returns. A
            // ThumbnailKey already names an uploaded image, so its key is used unchanged.
            val thumbnailKey = when(val thumbnailImage = createSpaceArg.thumbnailImage) {
                is ThumbnailImage.ThumbnailFile -> uploadSpaceThumbnail(thumbnailImage.file)
                is ThumbnailImage.ThumbnailKey -> thumbnailImage.key
            }
            // This step runs before the type dispatch, so every branch below works on the story it
            // returns rather than the original createStory argument.
            val updatedStoryArg = uploadAndUpdateStoryBackgroundImage(
                story = createStory,
            )
            when (updatedStoryArg) {
                is CreateTextStory -> {
                    // A text story has no media file, so it goes straight to the repository with
                    // no upload step.
                    spaceRepository.createSpaceWithTextStory(
                        spaceName = createSpaceArg.name,
                        thumbnailKey = thumbnailKey,
                        groupId = groupId,
                        createTextStory = updatedStoryArg
                    )
                }

                is CreateAudioStory -> {
                    // The audio upload finishes before the space is created, and its result is set
                    // as uploadedFileData on a copy of the story argument.
                    val audioStory = uploadStoryAudio(updatedStoryArg.mediaFile)
                    // copy keeps every other field of the processed story and only fills in the
                    // uploaded audio data.
                    spaceRepository.createSpaceWithAudioStory(
                        spaceName = createSpaceArg.name,
                        thumbnailKey = thumbnailKey,
                        groupId = groupId,
                        createAudioStory = updatedStoryArg.copy(
                            uploadedFileData = audioStory
                        )
                    )
                }

                is CreateVideoStory -> {
                    // As with audio, the video upload finishes before the space is created.
                    val videoStory = uploadStoryVideo(updatedStoryArg.mediaFile)
                    // As in the audio branch, copy replaces only uploadedFileData and keeps the
                    // rest of the processed story.
                    spaceRepository.createSpaceWithVideoStory(
                        spaceName = createSpaceArg.name,
                        thumbnailKey = thumbnailKey,
                        groupId = groupId,
                        createVideoStory = updatedStoryArg.copy(
                            uploadedFileData = videoStory
                        )
                    )
                }
            }
        }
    }
}
